/*
 * Three roles a Pokemon's guardian component can hold; AGGRESSIVE is the default.
 */
package com.torranor.ai;

public enum GuardianRole {
    AGGRESSIVE,
    SUPPORT,
    PASSIVE
}
