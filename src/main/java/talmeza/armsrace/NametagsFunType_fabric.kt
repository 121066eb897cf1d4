/*
 * Two-state enum; SHOW has ordinal 0 and HIDE has ordinal 1.
 */
package talmeza.armsrace

enum class NametagsFunType_fabric {
    SHOW,
    HIDE
}
