/*
 * Five display states, where None is kept apart from Content and Empty.
 */
package com.library.widget.statuslayout

enum class State {
    None,
    Loading,
    Content,
    Empty,
    Error
}
