package com.fenlenix.utils.MultipleImageUpload.utils

/**
 * A picture picked or taken on the phone, by its file path.
 */
class PictureFacer(var picturePath: String)
