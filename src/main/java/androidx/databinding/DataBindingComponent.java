package androidx.databinding;

/**
 * The binding-adapter component that the data-binding compiler generates for an app. The generated
 * binding classes of this app pass it through to ViewDataBinding; none of its layouts declares an
 * instance binding adapter, so it has no getters.
 */
public interface DataBindingComponent {
}
