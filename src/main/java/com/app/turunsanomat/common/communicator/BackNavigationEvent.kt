package com.app.turunsanomat.common.communicator

/**
 * A simple event signalling a back navigation.
 */
class BackNavigationEvent()
