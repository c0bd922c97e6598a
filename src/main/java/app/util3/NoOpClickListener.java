package app.util3;

import android.content.DialogInterface;

/**
 * 空实现的点击监听器，不执行任何操作
 * This singleton class provides a no-op implementation of the
 * {@link DialogInterface.OnClickListener} interface that performs no action when a
 * dialog button is clicked.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener
{
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
    }
}
