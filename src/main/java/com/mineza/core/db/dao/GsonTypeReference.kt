/*
 * Named TypeReference subclass that fixes its type argument to Gson.
 */
package com.mineza.core.db.dao

import com.google.gson.Gson

import org.kodein.type.TypeReference

class GsonTypeReference: TypeReference<Gson>()
