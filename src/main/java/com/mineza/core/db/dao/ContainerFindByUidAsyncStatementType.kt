package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

/*ktlint-disable max-line-length */
class ContainerFindByUidAsyncStatementType : TypeBase<HttpStatement>() {
/*ktlint-enable max-line-length */
}
