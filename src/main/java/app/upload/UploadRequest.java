package app.upload;

import android.os.Parcelable;

public final class UploadRequest {
    public static final Parcelable.Creator<UploadRequest> CREATOR = null;
}
