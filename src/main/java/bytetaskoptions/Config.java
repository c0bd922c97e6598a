package bytetaskoptions;

/** Options of a byte task (ipc.service.ByteTask); none are read yet. */
public final class Config {
}
