/*
 * Receives service callbacks over binder. For code 1 it reads an optional status and an optional
 * result parcel, converts the parcel to ResultData, and completes the owning ResultStub's task
 * with either the data or a StatusException.
 */
package app.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.api.core.StatusException;

import app.result.ResultData;
import app.result.ResultParcel;

import app.strings.StringDecoder;

import tasks.TaskCompletionSource;

public class ServiceStub extends Binder implements IInterface {
    public ServiceStub() {
        attachInterface(this, StringDecoder.decode("", ""));
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user transaction code, 16777215, go to the base Binder handling.
        // Lower codes must carry this stub's interface token, or enforceInterface throws.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) return true;
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }

        // Dispatch assumes every instance is a BaseStub, and code 1 further assumes a ResultStub.
        BaseStub stub = (BaseStub) this;
        // transaction 1 delivers a status and an optional result
        if (code == 1) {
            int defaultFlags = Flags.DEFAULT_FLAGS;
            // Each parcelable is preceded by an int flag; zero means it is absent and null is used
            // instead.
            Status status = data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data);
            ResultParcel resultParcel = data.readInt() == 0 ? null : ResultParcel.CREATOR.createFromParcel(data);
            ResultStub resultStub = (ResultStub) stub;
            ResultData resultData = resultParcel != null ? new ResultData(resultParcel.first, resultParcel.second) : null;
            TaskCompletionSource completer = resultStub.callback;
            // A status code of zero or less completes the task with the data, which may be null. A
            // positive code fails the task with the status wrapped in an exception.
            if (status.getStatusCode() <= 0) {
                completer.task.setResult(resultData);
            } else {
                StatusException exception = new StatusException(status);
                completer.task.setException(exception);
            }
            return true;
        }
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
