package app.util

/**
 * Heat (watch count) text for course rows and the live player: below ten thousand the plain count,
 * from ten thousand on one decimal of 万, each followed by 热度. 0 gives "0热度".
 */
object HeatFormatUtil {

    fun format(count: Number): String {
        val value = count.toLong()
        return if (value < 10000) "${value}热度" else String.format("%.1f万热度", value / 10000.0)
    }
}
