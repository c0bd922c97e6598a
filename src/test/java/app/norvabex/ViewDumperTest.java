/*
 * Dumps a small view tree with ViewDumper and checks its text layout. Each view gets one line
 * starting with its class name, children are indented by two spaces, and a gone child is still
 * listed.
 */
package app.norvabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewDumperTest {
    @Test
    public void dumpsEachViewOnItsOwnLineWithChildrenIndented() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        TextView label = new TextView(context);
        label.setText("Connected\nto Tokyo");
        root.addView(label);
        View hidden = new View(context);
        hidden.setVisibility(View.GONE);
        root.addView(hidden);

        StringWriter text = new StringWriter();
        PrintWriter out = new PrintWriter(text);
        new ViewDumper().dumpView("", out, root, 0, 0, true, false);
        // The PrintWriter buffers its output, so it must be flushed before the StringWriter is
        // read.
        out.flush();

        String[] lines = text.toString().split("\n");
        // There are exactly three lines, so the newline inside the label's text did not split its
        // line.
        assertEquals(3, lines.length);
        assertTrue(lines[0], lines[0].startsWith(FrameLayout.class.getName()));
        assertTrue(lines[1], lines[1].startsWith("  " + TextView.class.getName()));
        // the text is shown on the view's line, its line breaks turned into spaces
        assertTrue(lines[1], lines[1].contains("Connected to Tokyo"));
        assertTrue(lines[2], lines[2].startsWith("  " + View.class.getName()));
    }
}
