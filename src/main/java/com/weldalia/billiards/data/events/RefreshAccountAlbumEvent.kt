/*
 * Stateless marker type; having no fields, every instance is interchangeable.
 */
package com.weldalia.billiards.data.events

class RefreshAccountAlbumEvent
