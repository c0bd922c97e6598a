/*
 * Collects notification settings in NotificationBuilder and turns them into a platform
 * Notification in build. Titles, texts and action titles are cut to MAX_TEXT_LENGTH characters as
 * they are set. The internal notification object holds only when, icon, ticker text and flags.
 * build copies these onto a Notification.Builder, chosen by channel on API 26 and later. It then
 * adds a big-text style and the actions, and ORs the stored flags onto the result. LongTextStyle
 * and NotificationAction are plain holders that build reads.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

/** Builds notifications on every API level: the fields the callers fill, handed on to the platform's builder. */
public final class NotificationSupport {
    private NotificationSupport() {
    }

    public static final class NotificationBuilder {
        /**
         * 5 * 1024 = 5120 characters; longer texts are cut to that length.
         */
        public static final int MAX_TEXT_LENGTH = 5 * 1024;

        public final Context context;
        public final Notification notification = new Notification();
        public final ArrayList<NotificationAction> actions = new ArrayList<>();
        public CharSequence title;
        public CharSequence text;
        public PendingIntent contentIntent;
        public LongTextStyle style;
        public boolean localOnly;
        public int priority;
        public String channelId;

        public NotificationBuilder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
            // Stamps the creation time as the notification's time; build passes it on through
            // setWhen.
            this.notification.when = System.currentTimeMillis();
        }

        /**
         * Null or short text comes back as is; a 6000-character text comes back as its first 5120
         * characters.
         */
        public static CharSequence limitText(CharSequence text) {
            if (text != null && text.length() > MAX_TEXT_LENGTH) {
                return text.subSequence(0, MAX_TEXT_LENGTH);
            }
            return text;
        }

        public NotificationBuilder setTitle(CharSequence title) {
            this.title = limitText(title);
            return this;
        }

        public NotificationBuilder setText(CharSequence text) {
            this.text = limitText(text);
            return this;
        }

        /**
         * Sets or clears the mask bits in notification.flags. Example: setFlag(FLAG_AUTO_CANCEL,
         * true) drives setAutoCancel in build, and the bit is also ORed onto the result
         * afterwards.
         */
        public void setFlag(int mask, boolean value) {
            if (value) {
                notification.flags |= mask;
            } else {
                notification.flags &= ~mask;
            }
        }

        public NotificationBuilder setStyle(LongTextStyle style) {
            // Setting the same style again does nothing. Otherwise the style is pointed back at
            // this builder, and the nested call returns at once because this.style already equals
            // style.
            if (this.style != style) {
                this.style = style;
                if (style != null && style.builder != this) {
                    style.builder = this;
                    setStyle(style);
                }
            }
            return this;
        }

        public Notification build() {
            // The channel constructor exists only from API 26; on older levels, or when no channel
            // id is set, the context-only constructor is used.
            Notification.Builder builder = Build.VERSION.SDK_INT >= 26 && channelId != null
                    ? new Notification.Builder(context, channelId)
                    : new Notification.Builder(context);
            // Auto-cancel comes from the stored flags, not from a field of its own.
            builder.setWhen(notification.when)
                    .setSmallIcon(notification.icon)
                    .setTicker(notification.tickerText)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setContentIntent(contentIntent)
                    .setLocalOnly(localOnly)
                    .setPriority(priority)
                    .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
            // Only the style's text reaches the platform; a null style adds no style at all.
            if (style != null) {
                builder.setStyle(new Notification.BigTextStyle().bigText(style.text));
            }
            for (NotificationAction action : actions) {
                // Each action is rebuilt with no icon, from its title, intent and extras.
                builder.addAction(new Notification.Action.Builder(null, action.title, action.intent)
                        .addExtras(action.extras).build());
            }
            Notification built = builder.build();
            // ORs in the flags set through setFlag, so bits the platform builder didn't set still
            // reach the result; it never clears a bit the builder set.
            built.flags |= notification.flags;
            return built;
        }
    }

    /** A style that shows the whole of a long text. */
    public static final class LongTextStyle {
        /**
         * Set by setStyle to the builder that owns this style.
         */
        public NotificationBuilder builder;
        public CharSequence text;
    }

    /** A button of a notification. */
    public static final class NotificationAction {
        public final IconCompat icon;
        public final CharSequence title;
        public final PendingIntent intent;
        public final Bundle extras;
        public final RemoteInput[] remoteInputs;
        public final RemoteInput[] dataOnlyRemoteInputs;
        public final boolean allowGeneratedReplies;
        public final int semanticAction;
        public final boolean showsUserInterface;
        public final boolean isContextual;

        public NotificationAction(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras,
                RemoteInput[] remoteInputs, RemoteInput[] dataOnlyRemoteInputs, boolean allowGeneratedReplies,
                int semanticAction, boolean showsUserInterface, boolean isContextual) {
            this.icon = icon;
            // Action titles are limited in the same way as the title and text.
            this.title = NotificationBuilder.limitText(title);
            this.intent = intent;
            this.extras = extras;
            this.remoteInputs = remoteInputs;
            this.dataOnlyRemoteInputs = dataOnlyRemoteInputs;
            this.allowGeneratedReplies = allowGeneratedReplies;
            this.semanticAction = semanticAction;
            this.showsUserInterface = showsUserInterface;
            this.isContextual = isContextual;
        }
    }
}
