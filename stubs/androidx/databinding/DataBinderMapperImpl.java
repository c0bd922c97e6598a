// Stand-in for androidx.databinding.DataBinderMapperImpl, the class the data-binding compiler
// generates in the app module: the app's mapper (dy.na.mic) merged with its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new dy.na.mic.DataBinderMapperImpl());
    }
}
