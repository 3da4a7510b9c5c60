// Stands in for the DataBindingComponent interface that the data binding compiler generates for an
// app (it is not in the databinding-runtime library). The app declares no binding adapters, so the
// generated interface would be empty too.
package androidx.databinding;

public interface DataBindingComponent {
}
