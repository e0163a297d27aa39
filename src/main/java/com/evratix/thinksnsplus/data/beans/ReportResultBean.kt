package com.evratix.thinksnsplus.data.beans

import java.io.Serializable

/**
 * What the server answers to a report. Nothing in the app reads its fields; it is passed on as the server sends it.
 */
class ReportResultBean : Serializable
