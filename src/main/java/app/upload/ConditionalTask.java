/*
 * Runs on a DelayedTask and, for mode 0, disconnects the owning UploadController if it is still
 * connected, logging first; any other mode only logs a warning.
 */
package app.upload;

/** Runs one of two actions on a {@link UploadController}, chosen by the mode. */
public final class ConditionalTask extends DelayedTask {

  public final int mode;
  public final UploadController owner;

  public ConditionalTask(UploadController manager, ServiceContext context, int mode) {
    super(context);
    this.mode = mode;
    this.owner = manager;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        final UploadController service = this.owner;
        // checkThread runs before the connection test, and an already disconnected controller
        // returns without logging.
        service.checkThread();
        if (!service.isConnected()) {
          return;
        }
        service.measurement.O〇〇〇o().info.log(Strings.XorCodec.decode("", ""));
        service.disconnect();
        return;
      default:
        owner.measurement.O〇〇〇o().warning.log(Strings.XorCodec.decode("", ""));
        break;
    }
  }
}
