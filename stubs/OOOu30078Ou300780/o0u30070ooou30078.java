// Stands in for the ads SDK's obfuscated base type of extension registries (OOO〇8O〇80.o0〇0ooo〇8):
// ads.core.ExtensionRegistryLite extends it, and ads.core.ServiceFactory12 loads generated registries of it.
package OOOu30078Ou300780;

public class o0u30070ooou30078 {
}
