/*
 * Loads and deletes the user's data collection folders through ApiService and publishes each
 * awaited response into its LiveData field for observers. After loading, a single type_code 1
 * folder gets a sort value one below the default folder's, and the list is re-sorted by descending
 * favorite_sort.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.base.bean.CollectPackageListBean
import com.library.common.base.bean.CollectPackageListBeanData
import com.library.common.base.bean.DeleteDataPackageResultBean
import com.library.common.ext.rxHttpRequest
import network.ApiService

class MyDataDialogViewModel : BaseViewModel() {
    var collectPackageList = MutableLiveData<CollectPackageListBean>()
    var deleteDataPackageResult = MutableLiveData<DeleteDataPackageResultBean>()
    /**
     * 删除资料收藏夹
     */
    fun deleteDataCollectPackage(packageId: Int){
        rxHttpRequest {
            onRequest {
                deleteDataPackageResult.value = ApiService.deleteDataPackage(packageId).await()
            }
            // Failures are swallowed here, so deleteDataPackageResult keeps its previous value and
            // observers get no update.
            onError {
            }
        }
    }

    fun fetchCollectPackageList(){
        rxHttpRequest {
            onRequest {
                // singleOrNull below yields null when zero or several items match, so reordering
                // only happens when exactly one matching default folder and exactly one type_code
                // 1 folder exist; otherwise the list is published in server order.
                var list = ApiService.getCollectPackageList().await()

                // 查找默认收藏夹
                var defaultFolder: CollectPackageListBeanData? = list.data.singleOrNull { it.favorite_name == "默认收藏夹" && it.can_amend == 1 }

                // 如果找到默认收藏夹，则查找唯一类型为1的项并修改其排序
                defaultFolder?.let { defaultFav ->
                    var typeOneFolder: CollectPackageListBeanData? = list.data.singleOrNull { it.type_code == 1 }

                    // 修改类型为1的收藏夹的 favorite_sort = 默认收藏夹的 favorite_sort - 1
                    typeOneFolder?.apply {
                        // Example: a default folder with favorite_sort 10 gives the type-1 folder
                        // 9, so the descending sort places it below the default folder.
                        this.favorite_sort = defaultFav.favorite_sort - 1

                        // 对 list 进行重新排序（按照 favorite_sort 降序）
                        list.data = list.data.sortedWith(FavoriteSortComparator())
                    }
                }
                collectPackageList.value = list
            }
            onError {

            }
        }
    }

}
