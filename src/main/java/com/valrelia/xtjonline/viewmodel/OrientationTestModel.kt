/*
 * Declares a view model with no members beyond what BaseActivityViewModel provides.
 */
package com.valrelia.xtjonline.viewmodel

class OrientationTestModel : BaseActivityViewModel()
