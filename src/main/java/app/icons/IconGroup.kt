package app.icons

/** Receivers of the app's vector icons (IconGroup.close, IconPack.barcodeWallet, ...). */
object IconGroup

object IconPack
