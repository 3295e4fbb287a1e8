package com.dalmerix.passwordgenerator

import java.security.SecureRandom
import kotlin.random.asKotlinRandom

class PasswordGenerator(private var length: Int,
                        private var includeUpperCaseLetters: Boolean,
                        private var includeLowerCaseLetters: Boolean,
                        private var includeSymbols: Boolean,
                        private var includeNumbers: Boolean) {

    /**
     * If every flag is false and length is at least 1, picking from the empty group list throws
     * NoSuchElementException.
     */
    fun generatePassword(): String {
        // The allowed character groups to generate the password.
        val allowedCharacterGroups = mutableListOf<Int>()

        if (includeUpperCaseLetters) {
            allowedCharacterGroups.add(0)
        }

        if (includeLowerCaseLetters) {
            allowedCharacterGroups.add(1)
        }

        if (includeNumbers) {
            allowedCharacterGroups.add(2)
        }

        if (includeSymbols) {
            allowedCharacterGroups.add(3)
        }

        // Cryptographically strong source, since the result is used as a password.
        val random = SecureRandom().asKotlinRandom()
        var password = ""
        // A length of zero or less skips the loop and returns an empty string. Each character
        // picks a group first, so every enabled group is equally likely, yet an enabled group may
        // still never appear.
        for (i in 1..length) {
            // Randomly pick a character group to generate next characters from that group for password.
            when (allowedCharacterGroups.random(random)) {
                0 -> {
                    // Upper case letters
                    password += ('A'..'Z').random(random)
                }

                1 -> {
                    // Lower case letters
                    password += ('a'..'z').random(random)
                }

                2 -> {
                    // Numbers
                    password += ('0'..'9').random(random)
                }

                3 -> {
                    // Symbols
                    password += listOf('!', '@', '#', '$', '%', '&', '*', '+', '=', '-', '~', '?', '/', '_').random(random)
                }
            }
        }
        return password
    }
}
