/*
 * Gives binder-passed object wrappers one type: asInterface maps a received binder to a
 * CallbackBinder, keeping local instances as they are and wrapping foreign ones in Remote, whose
 * asBinder hands back the inner wrapper's binder.
 */
package ads.core;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

// An object handed through a binder call without being parcelled: play-services' IObjectWrapper under the
// name the callers use. CallbackHolder wraps an object; WrapperFactory turns a received binder back into one.
public interface CallbackBinder extends IObjectWrapper {

    final class WrapperFactory {
        private WrapperFactory() {
        }

        public static CallbackBinder asInterface(IBinder binder) {
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(binder);
            // A null result stays null, and a wrapper already of this type is returned as is, so a
            // local CallbackHolder keeps its identity and unwrap can read its target directly.
            if (wrapper == null || wrapper instanceof CallbackBinder) {
                return (CallbackBinder) wrapper;
            }
            return new Remote(wrapper);
        }

        public static CallbackBinder wrap(IBinder binder) {
            // Same result as asInterface.
            return asInterface(binder);
        }
    }

    // A wrapper that came from elsewhere (another process, or play-services' own ObjectWrapper).
    final class Remote implements CallbackBinder {
        public final IObjectWrapper wrapper;

        Remote(IObjectWrapper wrapper) {
            this.wrapper = wrapper;
        }

        @Override
        public IBinder asBinder() {
            return this.wrapper.asBinder();
        }
    }
}
