/*
 * Holds nickName and nnNumber as data-binding observable properties. Each setter notifies only
 * when the value actually changes. The getCurrent methods declare these properties as
 * dependencies, so bindings on them refresh as well.
 */
package com.nn.common.db.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.nn.common.BR

/**
 * 个人资料界面
 */
class ProfileViewModel : BaseObservable() {

    // 定义一个昵称
    @get:Bindable
    var nickName: String = ""
        set(value) {
            // 如果新昵称不同于当前昵称
            if (field != value) {
                // 更新昵称
                field = value
                // Bindings on getCurrentNickName also refresh from this notification, because its
                // @Bindable names nickName as a dependency. Assigning an equal value sends
                // nothing.
                notifyPropertyChanged(BR.nickName)
            }
        }

    // 当前昵称，依赖nickName
    @Bindable("nickName")
    fun getCurrentNickName(): String {
        // 返回当前昵称
        return nickName
    }

    // 定义一个NN号
    @get:Bindable
    var nnNumber: String = ""
        set(value) {
            // 如果新NN号不同于当前NN号
            if (field != value) {
                // 更新NN号
                field = value
                // Bindings on getCurrentNnNumber also refresh from this notification, through
                // their declared dependency on nnNumber.
                notifyPropertyChanged(BR.nnNumber)
            }
        }

    // 当前NN号，依赖nnNumber
    @Bindable("nnNumber")
    fun getCurrentNnNumber(): String {
        // 返回当前NN号
        return nnNumber
    }
}
