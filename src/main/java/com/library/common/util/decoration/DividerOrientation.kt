/*
 * Three layout modes (vertical list, horizontal list and grid) with no behaviour of their own.
 */
package com.library.common.util.decoration

enum class DividerOrientation {
    /**
     * 列表纵向
     */
    VERTICAL,

    /**
     * 列表横向
     */
    HORIZONTAL,

    /**
     * 网格
     */
    GRID

}
