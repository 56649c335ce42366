package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Container
import io.ktor.client.call.TypeBase

//Captures the generic type List<Container> for receiving a response body
class ContainerListTypeToken: TypeBase<List<Container>>()
