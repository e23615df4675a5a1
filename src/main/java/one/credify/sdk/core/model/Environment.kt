package one.credify.sdk.core.model

/**
 * The backend the SDK talks to; each entry carries its REST base URL (placeholders).
 */
enum class Environment(val url: String) {
    /**
     * DEVELOP is the Builder's default when no environment is chosen.
     */
    DEVELOP("https://api.develop.example.com/"),
    PRODUCTION("https://api.example.com/")
}
