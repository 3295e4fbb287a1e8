package app.vava.ang.dto

/** Server kinds; the app uses ShadowSocks only. */
enum class EConfigType(val protocolName: String) {
    SHADOWSOCKS("shadowsocks")
}
