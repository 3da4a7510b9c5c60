// Stands in for the DataBinderMapperImpl that the data binding compiler generates for an app: the
// mapper DataBindingUtil creates, which hands each data-binding layout to the mapper of the package
// that owns it. The app's mapper (com.belmenia.android.DataBinderMapperImpl) is found by name when
// a layout is first bound, as the generated one does for feature modules.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.belmenia.android");
    }
}
