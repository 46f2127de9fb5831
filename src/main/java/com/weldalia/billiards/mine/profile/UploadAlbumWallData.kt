/*
 * Runs uploadAlbumWall on the caller's dispatcher, without switching to IO, and returns its
 * result.
 */
package com.weldalia.billiards.mine.profile

class UploadAlbumWallData(private val viewModel: AccountInfoViewModel,private val photosList: List<String>){
    suspend operator fun invoke() =
        viewModel.mModel.uploadAlbumWall(photosList)
}
