/*
 * Stand-in for android.databinding.DataBindingComponent of the Android data-binding runtime,
 * which is not served as a jar. The app declares no binding adapters of its own, so the
 * component carries nothing; the generated bindings only pass it along (always null here).
 */
package android.databinding;

public interface DataBindingComponent {
}
