package api

import app.config.AppConfig

/**
 * Request paths of the repository that AppConfig names differently; relative paths join
 * AppConfig.API_BASE_URL.
 */
object NetUrl {
    const val HOST_URL: String = AppConfig.API_BASE_URL
    const val APP_CONFIG: String = "xtj-config/app/queryAppStatus" //APP配置
    const val GET_COURSE_HAS_NEW_VERSION: String = "/course_online/api/course/new/version" //课程是否有新版本
    const val LAST_LOGIN_INFO: String = AppConfig.XTJ_USER_LAST_LOGIN //上次登录数据
    const val SHIPPING_CART_USELESS: String = AppConfig.SHOP_CART_USELESS //无效购物车商品
    const val SHOPPING_ALL_LIST: String = AppConfig.SHOP_GOODS_LIST //商品列表
    const val START_INTEGRAL_DRAW: String = AppConfig.POINTS_RANDOM //积分抽奖
}
