// Stands in for the ads SDK's obfuscated listening executor service type (OOO〇8O〇80.〇80〇8〇8).
// The project's own executors implement it through DelegatingExecutorService.
package OOOu30078Ou300780;

public interface u300780u30078u30078 extends ads.core.ListeningExecutorService {
}
