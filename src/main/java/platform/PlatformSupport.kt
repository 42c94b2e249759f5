package platform

import app.config.AppConfig

/**
 * The phone brand's variant of the app: name() is the address of its privacy policy page and
 * label() the brand's tag.
 */
interface PlatformSupport {
    fun name(): String = AppConfig.PROTOCOL_BASE_URL + "privacy.html?platform=" + label()
    fun label(): String
}

class GenericPlatform : PlatformSupport {
    override fun label() = "android"
}

class HonorPlatform : PlatformSupport {
    override fun label() = "honor"
}

class HuaweiPlatform : PlatformSupport {
    override fun label() = "huawei"
}

class OppoPlatform : PlatformSupport {
    override fun label() = "oppo"
}

class VivoPlatform : PlatformSupport {
    override fun label() = "vivo"
}
