/*
 * Empty model that adds no members to BaseModel.
 */
package com.weldalia.billiards.common

import com.weldalia.billiards.baseui.BaseModel

class WebModel : BaseModel()
