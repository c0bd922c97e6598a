/*
 * Copies the click name out of the settings once, at construction, so later changes to that
 * settings field are not seen here.
 */
package ads.clicks;

/** The click settings of an ad request made for an ad placement: the name its clicks are reported under. */
public final class ClickListener {
    public final String name;

    public ClickListener(androidx.lifecycle.u30078u30070_2 settings) {
        this.name = (String) settings.〇8〇0;
    }
}
