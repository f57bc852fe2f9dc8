/*
 * Registers the app's generated mapper, so DataBindingUtil lookups for the app's layouts go
 * through the merged mapper to it.
 */
package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil creates; as the data-binding compiler would write it, it
 * hands on to the app's own mapper (which adds the library adapters' mapper itself).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prilalio.kassaklassa.DataBinderMapperImpl());
    }
}
