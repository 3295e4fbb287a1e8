package app.vava.ang.dto

/** One stored server: its kind, a label and the outbound the core connects with. */
data class ServerConfig(
    val configType: EConfigType,
    var remarks: String = "",
    val outboundBean: V2rayConfig.OutboundBean? = null
) {
    companion object {
        /** A ShadowSocks config carries one empty servers entry for the caller to fill in. */
        fun create(configType: EConfigType): ServerConfig = ServerConfig(
            configType,
            outboundBean = V2rayConfig.OutboundBean(
                protocol = configType.protocolName,
                settings = V2rayConfig.OutboundBean.OutSettingsBean(
                    servers = listOf(V2rayConfig.OutboundBean.OutSettingsBean.ServersBean())
                ),
                streamSettings = V2rayConfig.OutboundBean.StreamSettingsBean()
            )
        )
    }
}
