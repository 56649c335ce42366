/*
 * Named TypeReference subclass that fixes its type argument to NanoHttpdCall.
 */
package com.mineza.core.db.dao

import com.mineza.door.NanoHttpdCall

import org.kodein.type.TypeReference

class NanoHttpdCallTypeReference: TypeReference<NanoHttpdCall>()
