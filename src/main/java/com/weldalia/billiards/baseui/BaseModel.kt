/*
 * Empty open base class; BaseVMDBActivity's view model type argument must extend it.
 */
package com.weldalia.billiards.baseui

open class BaseModel {

}
