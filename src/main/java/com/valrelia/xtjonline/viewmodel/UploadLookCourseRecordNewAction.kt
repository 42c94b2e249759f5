/*
 * Sends a detailed viewing-record event, passing all twenty parameters unchanged to the API and
 * waiting for it to finish; no view model state is touched and the response is ignored.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun uploadLookCourseRecordNewAction(
  versionName: String,
  appType: Int,
  journalId: Long,
  userId: String,
  pageId: String,
  courseType: Int,
  completeState: Int,
  lessonType: Int,
  sessionId: String,
  nodeId: Long,
  terminalType: Int,
  eventType: Int,
  channelType: Int,
  deviceType: Int,
  browserType: Int,
  address: String,
  recordLevel: Int,
  networkType: Int,
  clientCode: Int,
  recordType: Int
) {
  // Arguments are positional, so reordering either list silently swaps values between same-typed
  // fields such as the Int codes.
  ApiService.instance.uploadLookCourseRecordNew(
    versionName,
    appType,
    journalId,
    userId,
    pageId,
    courseType,
    completeState,
    lessonType,
    sessionId,
    nodeId,
    terminalType,
    eventType,
    channelType,
    deviceType,
    browserType,
    address,
    recordLevel,
    networkType,
    clientCode,
    recordType
  ).await()

}
