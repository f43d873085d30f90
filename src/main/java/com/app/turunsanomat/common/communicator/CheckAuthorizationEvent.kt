package com.app.turunsanomat.common.communicator

/**
 * A simple event requesting an authorization check, optionally for a menu index.
 */
class CheckAuthorizationEvent(val menuIndex: Int ?= null)
