// Small working replacement for the unserved data binding runtime, from the generated code's calls.
package androidx.databinding;

/** Holds binding adapters that need an instance; the app's layouts use none. */
public interface DataBindingComponent {
}
