// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served):
// the component handed to bindings; this app declares no binding adapters, so it holds nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
