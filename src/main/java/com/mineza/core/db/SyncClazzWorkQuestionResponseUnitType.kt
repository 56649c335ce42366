/*
 * Type token for Unit, naming an empty expected body in Ktor calls.
 */
package com.mineza.core.db

import io.ktor.client.call.TypeBase

class SyncClazzWorkQuestionResponseUnitType : TypeBase<Unit>()
