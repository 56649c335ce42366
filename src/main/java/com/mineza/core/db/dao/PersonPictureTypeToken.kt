package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonPicture
import io.ktor.client.call.TypeBase

// Keeps the generic type argument available through reflection
class PersonPictureTypeToken: TypeBase<PersonPicture>()
