// Stand-in for the obfuscated androidx.lifecycle.〇O8O00oo〇 (lifecycle's MutableLiveData under
// another name): the served MutableLiveData.
package androidx.lifecycle

open class u3007O8O00oou3007_2<T> : MutableLiveData<T>()
