/*
 * Declares the same two constants as the fabric enum, in the same order.
 */
package talmeza.armsrace

enum class NametagsFunType_neoforge {
    SHOW, HIDE
}
