package ads.core;

public final class SizedBufferSource extends TrackSelectionHolder {

    public SizedBufferSource(SelectionOwner selectionOwner, int length, int reserved) {
        super(selectionOwner, length);
    }
}
