/*
 * Checks the Authorization value from KeyHashing.authToken. It has a scheme word, a space, then
 * colon-separated key, hash, nonce and time. The hash is recomputed from the environment's client
 * secret over key, nonce and time.
 */
package com.app.turunsanomat.common.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyHashingTest {

    @Test
    fun authTokenSignsKeyNonceAndTimeWithTheClientSecret() {
        val (scheme, credentials) = KeyHashing.authToken().split(" ")
        val (key, hash, nonce, time) = credentials.split(":")

        assertEquals("hmacauth", scheme)
        assertEquals(System.getenv("TS_API_KEY"), key)
        assertEquals(KeyHashing.generateHashWithHmac256(System.getenv("TS_CLIENT_SECRET"), key + nonce + time), hash)
        assertEquals(66, hash.length)
    }
}
