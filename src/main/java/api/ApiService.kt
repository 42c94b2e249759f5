package api

import com.valrelia.xtjonline.repository.DataRepository

/** The app's API object: every request is built by DataRepository. */
typealias ApiService = DataRepository
