/*
 * Holds the settings of one permission request. Because perms is an array, equals and hashCode are
 * written by hand to compare and hash it by content. The default data-class versions would use
 * array identity, so two requests with equal permissions would count as different.
 */
package permissions

data class PermissionRequest(var theme: Int, var code: Int, var perms: Array<String>, var rationale: String?, var positiveButtonText: String?, var negativeButtonText: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PermissionRequest
        if (theme != other.theme) return false
        if (code != other.code) return false
        if (!perms.contentEquals(other.perms)) return false
        if (rationale != other.rationale) return false
        if (positiveButtonText != other.positiveButtonText) return false
        return negativeButtonText == other.negativeButtonText
    }

    override fun hashCode(): Int {
        var result = theme
        result = 31 * result + code
        // contentHashCode matches contentEquals above, so requests that are equal also hash alike.
        result = 31 * result + perms.contentHashCode()
        result = 31 * result + (rationale?.hashCode() ?: 0)
        result = 31 * result + (positiveButtonText?.hashCode() ?: 0)
        result = 31 * result + (negativeButtonText?.hashCode() ?: 0)
        return result
    }
}
