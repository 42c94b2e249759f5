/*
 * Gives the build's product flavor as the market name, fixed when the build is made.
 */
package channel

import com.valrelia.xtjonline.BuildConfig

/**
 * 渠道信息：打包参数里的应用市场名（storeName）即构建的渠道 flavor。
 */
object ChannelHelper {

    class MakeApkParams(val marketName: String)

    val makeApkParams = MakeApkParams(BuildConfig.FLAVOR)
}
