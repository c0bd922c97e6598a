/*
 * Options provider that passes null as the second base-class argument and always returns an empty
 * OptionSet, whatever option holders it is given.
 */
package ads.core;

import android.view.View;

import java.util.Collections;
import java.util.Set;

public final class EmptyOptionsProvider extends OptionsProviderBase
{
    public EmptyOptionsProvider(final View view, final OptionsSpec optionsSpec, final ReadRecord recordWindowId) {
        super(view, null, optionsSpec, recordWindowId);
    }

    @Override
    public final OptionSet buildOptions(final Set<OptionHolder<OptionKey>> set) {
        return new OptionSet(Collections.emptySet());
    }
}
