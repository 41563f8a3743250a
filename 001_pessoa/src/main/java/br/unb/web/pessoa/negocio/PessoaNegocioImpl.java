/*
 * Applies the business rules for people: it checks a filled-in Pessoa and rejects it at the first
 * broken rule, and it checks a PessoaLegado import record by collecting graded errors while
 * clearing or trimming bad fields. Saving goes through stored procedures reached via PessoaDAO.
 * Only after a procedure returns a positive person code does it write the addresses, phones and
 * e-mails under that code. Import validation keeps its errors in the shared listaErros field,
 * which validaPessoaImportacao resets before validaCPFeRG and validaEstrangeiro append to it.
 * Lookups against country, state, municipality and schooling tables decide which codes count as
 * valid.
 */
package br.unb.web.pessoa.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.pessoa.enums.OrigemEnum;
import br.unb.web.pessoa.exception.CPFBrasileiroObrigatorioException;
import br.unb.web.pessoa.exception.CPFouIdentificacaoEstrangeiroException;
import br.unb.web.pessoa.exception.ComponentePessoaException;
import br.unb.web.pessoa.exception.DataChegadaBrasilEstrangeiroException;
import br.unb.web.pessoa.exception.DataNascimentoPosteriorChegadaBrasilException;
import br.unb.web.pessoa.exception.PaisPassaporteObrigatorioException;
import br.unb.web.pessoa.persistencia.PessoaDAO;
import br.unb.web.pessoa.pojo.Email;
import br.unb.web.pessoa.pojo.Endereco;
import br.unb.web.pessoa.pojo.Pessoa;
import br.unb.web.pessoa.pojo.PessoaLegado;
import br.unb.web.pessoa.pojo.Telefone;
import br.unb.web.pessoa.util.ValidaCPF;
import br.unb.web.pessoa.vo.ErrosValidacaoPessoa;
import br.unb.web.sitab.negocio.ManterEscolaridadeNegocio;
import br.unb.web.sitab.negocio.ManterMunicipioNegocio;
import br.unb.web.sitab.negocio.ManterPaisNegocio;
import br.unb.web.sitab.negocio.ManterUnidadeFederacaoNegocio;
import br.unb.web.sitab.pojo.Municipio;
import br.unb.web.sitab.pojo.UnidadeFederacao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless(name = "pessoaNegocioPessoaLib")
public class PessoaNegocioImpl extends CrudNegocioEJBImpl<Pessoa> implements PessoaNegocio {

    private static final long serialVersionUID = -2079139802621819976L;

    /**
     * Every query and both stored-procedure calls in this class go through this DAO.
     */
    @EJB
    private PessoaDAO dao;

    /**
     * Country lookup used for nationality, birth country and passport country; a null from buscar
     * is what marks a code as invalid.
     */
    @EJB
    ManterPaisNegocio manterPaisNegocio;

    @EJB
    ManterEscolaridadeNegocio manterEscolaridadeNegocio;

    /**
     * State lookup by abbreviation, used for the address state, the birth state and the RG state.
     */
    @EJB
    ManterUnidadeFederacaoNegocio manterUnidadeFederacaoNegocio;

    /**
     * The three child-record writers are called only once a person code exists, each with that
     * code and the PESSOA_FISICA origin code.
     */
    @EJB
    private EnderecoNegocio enderecoNegocio;

    @EJB
    private EmailNegocio emailNegocio;

    @EJB
    private TelefoneNegocio telefoneNegocio;

    /**
     * Municipality lookup by name; any non-empty result accepts the imported city.
     */
    @EJB
    private ManterMunicipioNegocio municipioNegocio;

    /**
     * Error list for import validation, shared between validaPessoaImportacao and its two private
     * helpers; it is replaced at the start of each import validation, so errors from one record do
     * not carry into the next.
     */
    private List<ErrosValidacaoPessoa> listaErros = new ArrayList<>();

    /**
     * Hands the injected DAO to the generic CRUD base class.
     */
    @Override
    public PessoaDAO getDao() {
        return dao;
    }

    /**
     * Runs the form rules in a fixed order and throws at the first rule that fails, so the caller
     * sees one message at a time; it returns "" when every rule passes. Companion fields are
     * demanded only when a document number is present, and each date rule is skipped when either
     * of its dates is null.
     */
    @Override
    public String validaPessoa(Pessoa pessoa) throws ComponentePessoaException {

        // Nationality "22" is the value the message treats as Brazilian, and for it a non-empty
        // CPF is required. A null nationality skips this rule and the next two.
        if ((pessoa.getPesNacionalidade() != null) && (pessoa.getPesNacionalidade().equals("22"))
                && ((pessoa.getPesCpf() == null) || (pessoa.getPesCpf().equals("")))) {
            throw new CPFBrasileiroObrigatorioException("O CPF para Brasileiro é obrigatório");
        }

        // Any other nationality needs at least one of CPF or passport; for example, a foreigner
        // with a passport and no CPF passes.
        if ((pessoa.getPesNacionalidade() != null) && (!pessoa.getPesNacionalidade().equals("22"))
                && ((pessoa.getPesCpf() == null) || (pessoa.getPesCpf().equals(""))) && ((pessoa.getPesPassaporte() == null) || (pessoa.getPesPassaporte().equals("")))) {
            throw new CPFouIdentificacaoEstrangeiroException("O número do CPF ou do Passaporte precisa ser informado");
        }

        // Any nationality other than "22" also needs an arrival date.
        if ((pessoa.getPesNacionalidade() != null) && (!pessoa.getPesNacionalidade().equals("22"))
                && (pessoa.getPesDataChegadaBrasil() == null)) {
            throw new DataChegadaBrasilEstrangeiroException("Informe a data de chegada ao Brasil");
        }

        // A passport number needs its country, and a country code of 0 counts as missing just like
        // null.
        if ((pessoa.getPesPassaporte() != null) && (!pessoa.getPesPassaporte().equals(""))
                && ((pessoa.getPesPaisPassaporte() == null) || (pessoa.getPesPaisPassaporte().intValue() == 0))) {
            throw new PaisPassaporteObrigatorioException("Informar País do Passaporte");
        }

        // after is strict, so a birth date equal to the arrival date passes; only a birth date one
        // day or more past arrival is rejected.
        if ((pessoa.getPesDataNascimento() != null) && (pessoa.getPesDataChegadaBrasil() != null) && (pessoa.getPesDataNascimento().after(pessoa.getPesDataChegadaBrasil()))) {
            throw new DataNascimentoPosteriorChegadaBrasilException("Data de Chegada ao Brasil deve ser maior que Data de Nascimento");
        }

        // campoAlphaNumerico is true for any value with a character other than a digit, so "ABC",
        // "12A" and "1.234" are rejected. The null check comes first because Pattern.matcher
        // throws on null.
        if ((pessoa.getPesRg() != null) && (campoAlphaNumerico(pessoa.getPesRg())) && (!pessoa.getPesRg().equals(""))) {
            throw new ComponentePessoaException("O campo 'Número RG' deve ser numérico");
        }

        // Once an RG number is given, its issuer, issue date and state are required, checked in
        // that order, so a blank issuer is reported before a missing date.
        if ((pessoa.getPesRg() != null) && (!pessoa.getPesRg().equals("")) && ((pessoa.getPesRgOrgao() == null) || (pessoa.getPesRgOrgao().equals("")))) {
            throw new ComponentePessoaException("Informar Orgão Emissor do RG");
        }

        if ((pessoa.getPesRg() != null) && (!pessoa.getPesRg().equals("")) && (pessoa.getPesRgDataEmissao() == null)) {
            throw new ComponentePessoaException("Informar Data Emissão do RG");
        }

        if ((pessoa.getPesRg() != null) && (!pessoa.getPesRg().equals("")) && ((pessoa.getPesRgUf() == null) || (pessoa.getPesRgUf().equals("")))) {
            throw new ComponentePessoaException("Informar UF do RG");
        }

        // The RG issue date may fall on the birth date but not before it; the voter card and
        // driver's licence dates below follow the same strict comparison.
        if ((pessoa.getPesDataNascimento() != null) && (pessoa.getPesRgDataEmissao() != null) && (pessoa.getPesDataNascimento().after(pessoa.getPesRgDataEmissao()))) {
            throw new ComponentePessoaException("A Data de Emissão do RG não pode ser menor que a Data de Nascimento");
        }

        // Voter card number: digits only, then zone, section, issue date and state are required in
        // that order.
        if ((pessoa.getPesNumeroTituloEleitor() != null) && (campoAlphaNumerico(pessoa.getPesNumeroTituloEleitor())) && (!pessoa.getPesNumeroTituloEleitor().equals(""))) {
            throw new ComponentePessoaException("O campo 'Número Título de Eleitor' deve ser numérico");
        }

        if ((pessoa.getPesNumeroTituloEleitor() != null) && (!pessoa.getPesNumeroTituloEleitor().equals("")) && ((pessoa.getPesZonaTituloEleitor() == null) || (pessoa.getPesZonaTituloEleitor().equals("")))) {
            throw new ComponentePessoaException("Informar zona do título de eleitor");
        }

        if ((pessoa.getPesNumeroTituloEleitor() != null) && (!pessoa.getPesNumeroTituloEleitor().equals("")) && ((pessoa.getPesSecaoTituloEleitor() == null) || (pessoa.getPesSecaoTituloEleitor().equals("")))) {
            throw new ComponentePessoaException("Informar seção do título de eleitor");
        }

        if ((pessoa.getPesNumeroTituloEleitor() != null) && (!pessoa.getPesNumeroTituloEleitor().equals("")) && (pessoa.getPesDataEmissaoTituloEleitor() == null)) {
            throw new ComponentePessoaException("Informar data de emissão do título de eleitor");
        }

        if ((pessoa.getPesNumeroTituloEleitor() != null) && (!pessoa.getPesNumeroTituloEleitor().equals("")) && ((pessoa.getPesUfTituloEleitor() == null) || (pessoa.getPesUfTituloEleitor().equals("")))) {
            throw new ComponentePessoaException("Informar UF do título de eleitor");
        }

        if ((pessoa.getPesDataNascimento() != null) && (pessoa.getPesDataEmissaoTituloEleitor() != null) && (pessoa.getPesDataNascimento().after(pessoa.getPesDataEmissaoTituloEleitor()))) {
            throw new ComponentePessoaException("A Data de Emissão do Título de Eleitor não pode ser menor que a Data de Nascimento");
        }

        // Driver's licence number: digits only, then registration, issue date, expiry date and
        // category are required in that order.
        if ((pessoa.getPesNumeroHabilitacao() != null) && (campoAlphaNumerico(pessoa.getPesNumeroHabilitacao())) && (!pessoa.getPesNumeroHabilitacao().equals(""))) {
            throw new ComponentePessoaException("O campo 'Número Habilitação' deve ser numérico");
        }

        if ((pessoa.getPesNumeroHabilitacao() != null) && (!pessoa.getPesNumeroHabilitacao().equals("")) && ((pessoa.getPesRegistroHabilitacao() == null) || (pessoa.getPesRegistroHabilitacao().equals("")))) {
            throw new ComponentePessoaException("Informar Registro da Habilitação");
        }

        if ((pessoa.getPesNumeroHabilitacao() != null) && (!pessoa.getPesNumeroHabilitacao().equals("")) && (pessoa.getPesDataEmissaoHabilitacao() == null)) {
            throw new ComponentePessoaException("Informar Data de Emissão da Habilitação");
        }

        if ((pessoa.getPesNumeroHabilitacao() != null) && (!pessoa.getPesNumeroHabilitacao().equals("")) && (pessoa.getPesDataValidadeHabilitacao() == null)) {
            throw new ComponentePessoaException("Informar Data de Validade da Habilitação");
        }

        if ((pessoa.getPesNumeroHabilitacao() != null) && (!pessoa.getPesNumeroHabilitacao().equals("")) && ((pessoa.getPesCategoriaHabilitacao() == null) || (pessoa.getPesCategoriaHabilitacao().equals("")))) {
            throw new ComponentePessoaException("Informar Categoria da Habilitação");
        }

        if ((pessoa.getPesDataNascimento() != null) && (pessoa.getPesDataEmissaoHabilitacao() != null) && (pessoa.getPesDataNascimento().after(pessoa.getPesDataEmissaoHabilitacao()))) {
            throw new ComponentePessoaException("A Data de Emissão da Habilitação não pode ser menor que a Data de Nascimento");
        }

        if ((pessoa.getPesDataNascimento() != null) && (pessoa.getPesDataValidadeHabilitacao() != null) && (pessoa.getPesDataNascimento().after(pessoa.getPesDataValidadeHabilitacao()))) {
            throw new ComponentePessoaException("A Data de Validade da Habilitação não pode ser menor que a Data de Nascimento");
        }

        // The first-licence date is checked against birth even when no licence number was entered.
        if ((pessoa.getPesDataNascimento() != null) && (pessoa.getPesPrimeiraHabilitacao() != null) && (pessoa.getPesDataNascimento().after(pessoa.getPesPrimeiraHabilitacao()))) {
            throw new ComponentePessoaException("A Data da Primeira Habilitação não pode ser menor que a Data de Nascimento");
        }

        // Work card number: digits only, then series, state and PIS/PASEP are required in that
        // order.
        if ((pessoa.getPesNumeroCarteiraTrabalho() != null) && (campoAlphaNumerico(pessoa.getPesNumeroCarteiraTrabalho())) && (!pessoa.getPesNumeroCarteiraTrabalho().equals(""))) {
            throw new ComponentePessoaException("O campo 'Número Carteira de Trabalho' deve ser numérico");
        }

        if ((pessoa.getPesNumeroCarteiraTrabalho() != null) && (!pessoa.getPesNumeroCarteiraTrabalho().equals("")) && ((pessoa.getPesSerieCarteiraTrabalho() == null) || (pessoa.getPesSerieCarteiraTrabalho().equals("")))) {
            throw new ComponentePessoaException("Informar Série da Carteira de Trabalho");
        }

        if ((pessoa.getPesNumeroCarteiraTrabalho() != null) && (!pessoa.getPesNumeroCarteiraTrabalho().equals("")) && ((pessoa.getPesUfCarteiraTrabalho() == null) || (pessoa.getPesUfCarteiraTrabalho().equals("")))) {
            throw new ComponentePessoaException("Informar UF da Carteira de Trabalho");
        }

        if ((pessoa.getPesNumeroCarteiraTrabalho() != null) && (!pessoa.getPesNumeroCarteiraTrabalho().equals("")) && ((pessoa.getPesPisPasep() == null) || (pessoa.getPesPisPasep().equals("")))) {
            throw new ComponentePessoaException("Informar Pis/Pasep da Carteira de Trabalho");
        }

        // Military certificate number: digits only, then series and issuing body are required;
        // this is the last rule.
        if ((pessoa.getPesNumeroReservista() != null) && (campoAlphaNumerico(pessoa.getPesNumeroReservista())) && (!pessoa.getPesNumeroReservista().equals(""))) {
            throw new ComponentePessoaException("O campo 'Número do Certificado de Reservista' deve ser numérico");
        }

        if ((pessoa.getPesNumeroReservista() != null) && (!pessoa.getPesNumeroReservista().equals("")) && ((pessoa.getPesSerieReservista() == null) || (pessoa.getPesSerieReservista().equals("")))) {
            throw new ComponentePessoaException("Informar a série do Certificado de Reservista");
        }

        if ((pessoa.getPesNumeroReservista() != null) && (!pessoa.getPesNumeroReservista().equals("")) && ((pessoa.getPesOrgaoReservista() == null) || (pessoa.getPesOrgaoReservista().equals("")))) {
            throw new ComponentePessoaException("Informar o orgão do Certificado de Reservista");
        }
        // The only value returned; failures never reach it because each one throws.
        return "";

    }

    /**
     * Validates a legacy record without throwing and returns every finding, each tagged 1 or 2.
     * Level 2 is used for a missing name and missing or invalid identity documents; level 1 for
     * fields that were corrected, cleared or assumed. The record itself is changed in place
     * (values cut, cleared or defaulted), so the caller receives both the errors and a repaired
     * record.
     */
    @Override
    public List<ErrosValidacaoPessoa> validaPessoaImportacao(PessoaLegado pessoa) {
        // Must come first, because validaCPFeRG and validaEstrangeiro append to this same field.
        listaErros = new ArrayList<>();

        // The check uses equals without trim, so a name made only of spaces is kept; a
        // 130-character name is cut to its first 100 characters and reported at level 1.
        if ((pessoa.getPesNome() != null) && (!pessoa.getPesNome().equals(""))) {
            if (pessoa.getPesNome().length() > 100) {
                listaErros.add(new ErrosValidacaoPessoa(1, "Nome da pessoa tem mais de 100 caracteres."));
                pessoa.setPesNome(pessoa.getPesNome().substring(0, 100));
            }
        } else {
            listaErros.add(new ErrosValidacaoPessoa(2, "Nome da pessoa é obrigatório"));
        }

        boolean nacionalidadeValida = false;
        if (pessoa.getPesNacionalidade() != null) {
            // The nationality is held as text and parsed here; a non-numeric value makes
            // Integer.valueOf throw NumberFormatException, which this method does not catch.
            if (manterPaisNegocio.buscar(Integer.valueOf(pessoa.getPesNacionalidade())) == null) {
                listaErros.add(new ErrosValidacaoPessoa(1, "Nacionalidade inválida"));
                pessoa.setPesNacionalidade(null);
            } else {
                nacionalidadeValida = true;
            }
        }

        // An unknown birth country is cleared, so later branches see null instead of the bad code.
        boolean paisNascimentoValido = false;
        if (pessoa.getPesPaisNascimento() != null) {
            if (manterPaisNegocio.buscar(pessoa.getPesPaisNascimento()) == null) {
                listaErros.add(new ErrosValidacaoPessoa(1, "País de nascimento inválido"));
                pessoa.setPesPaisNascimento(null);
            } else {
                paisNascimentoValido = true;
            }
        }

        // The first matching branch wins. With nothing valid, Brazil is assumed, birth country is
        // set to 22 and CPF/RG are required. A nationality of "22" or a birth country of 22 also
        // requires CPF/RG, so nationality "45" with birth country 22 takes the third branch and is
        // treated as Brazilian. Only when neither points to 22 are the passport rules applied,
        // with CPF/RG problems then reported at level 1 only.
        if (!nacionalidadeValida && !paisNascimentoValido) {
            listaErros.add(new ErrosValidacaoPessoa(1, "Nacionalidade ou País de nascimento não preenchido ou inválido. Brasil será assumido."));
            // Only the birth country is defaulted; the nationality stays null.
            pessoa.setPesPaisNascimento(22);
            validaCPFeRG(pessoa, true);
        }

        else if (nacionalidadeValida && pessoa.getPesNacionalidade().equals("22")) {
            validaCPFeRG(pessoa, true);
        }

        else if (paisNascimentoValido && (pessoa.getPesPaisNascimento() == 22)) {
            validaCPFeRG(pessoa, true);
        }

        else if (nacionalidadeValida && !pessoa.getPesNacionalidade().equals("22")) {
            validaEstrangeiro(pessoa);
            validaCPFeRG(pessoa, false);
        }

        else if (paisNascimentoValido && pessoa.getPesPaisNascimento() != null && pessoa.getPesPaisNascimento() != 22) {
            validaEstrangeiro(pessoa);
            validaCPFeRG(pessoa, false);
        }

        // State abbreviations are looked up as given; an unknown one is cleared rather than
        // rejected.
        if ((pessoa.getPesUf() != null) && (!pessoa.getPesUf().equals(""))) {
            if (manterUnidadeFederacaoNegocio.buscarPorSigla(pessoa.getPesUf()) == null) {
                listaErros.add(new ErrosValidacaoPessoa(1, "Uf do Endereço é inválido"));
                pessoa.setPesUf(null);
            }
        }

        if ((pessoa.getPesUfNascimento() != null) && (!pessoa.getPesUfNascimento().equals(""))) {
            if (manterUnidadeFederacaoNegocio.buscarPorSigla(pessoa.getPesUfNascimento()) == null) {
                listaErros.add(new ErrosValidacaoPessoa(1, "Uf de Nascimento é inválido"));
                pessoa.setPesUfNascimento(null);
            }
        }

        // Only "1" and "2" are kept; any other non-null value, including "", is reported and
        // cleared, while null passes untouched.
        if ((pessoa.getPesSexo() != null) && (!pessoa.getPesSexo().equals("1"))) {
            if (!pessoa.getPesSexo().equals("2")) {
                listaErros.add(new ErrosValidacaoPessoa(1, "Atributo sexo inválido"));
                pessoa.setPesSexo(null);
            }
        }

        // Any e-mail not matching validaEmail's pattern is dropped with a level-1 error; the rest
        // of the record is still imported.
        if ((pessoa.getPesEmail() != null) && (!validaEmail(pessoa))) {
            listaErros.add(new ErrosValidacaoPessoa(1, "Email invá lido"));
            pessoa.setPesEmail(null);
        }

        if (pessoa.getPesCodigoEscolaridade() != null) {
            if (manterEscolaridadeNegocio.buscar(pessoa.getPesCodigoEscolaridade()) == null) {
                listaErros.add(new ErrosValidacaoPessoa(1, "Escolaridade Inválida"));
                pessoa.setPesCodigoEscolaridade(null);
            }
        }

        // Address and neighbourhood must both be non-blank; otherwise all five address fields are
        // cleared together. This runs before the city lookup, so a cleared city is never looked
        // up.
        if ((pessoa.getPesEndereco() == null) || (pessoa.getPesEndereco().trim().equals("")) || (pessoa.getPesBairro() == null) || (pessoa.getPesBairro().trim().equals(""))) {
            listaErros.add(new ErrosValidacaoPessoa(1, "Coluna de Endereço ou Bairro vazio. Nenhum campo referente a endereço será gravado."));
            pessoa.setPesEndereco(null);
            pessoa.setPesBairro(null);
            pessoa.setPesCidade(null);
            pessoa.setPesCep(null);
            pessoa.setPesUf(null);
        }

        // A city with no match clears the whole address the same way; a name matching several
        // municipalities is accepted.
        if ((pessoa.getPesCidade() != null) && (!pessoa.getPesCidade().trim().equals(""))) {
            List<Municipio> municipiosImportados = municipioNegocio.buscarPorNome(pessoa.getPesCidade());
            if ((municipiosImportados == null) || (municipiosImportados.size() <= 0)) {
                listaErros.add(new ErrosValidacaoPessoa(1, "Cidade '" + pessoa.getPesCidade() + "' não encontrada. Nenhum campo referente a endereço será gravado."));
                pessoa.setPesEndereco(null);
                pessoa.setPesBairro(null);
                pessoa.setPesCidade(null);
                pessoa.setPesCep(null);
                pessoa.setPesUf(null);
            }
        }

        // Long.parseLong does not trim, so " 1234" fails and the field is cleared, while an
        // eleven-digit number such as 61912345678 passes and a leading '+' or '-' is accepted. The
        // mobile and fax checks below use the same rule.
        if ((pessoa.getPesTelefone() != null) && (!pessoa.getPesTelefone().trim().equals(""))) {
            try {
                Long.parseLong(pessoa.getPesTelefone());
            } catch (NumberFormatException nfe) {
                listaErros.add(new ErrosValidacaoPessoa(1, "Telefone inválido, somente números são aceitos"));
                pessoa.setPesTelefone(null);
            }
        }

        if ((pessoa.getPesCelular() != null) && (!pessoa.getPesCelular().trim().equals(""))) {
            try {
                Long.parseLong(pessoa.getPesCelular());
            } catch (NumberFormatException nfe) {
                listaErros.add(new ErrosValidacaoPessoa(1, "Celular inválido, somente números são aceitos"));
                pessoa.setPesCelular(null);
            }
        }

        if ((pessoa.getPesFax() != null) && (!pessoa.getPesFax().trim().equals(""))) {
            try {
                Long.parseLong(pessoa.getPesFax());
            } catch (NumberFormatException nfe) {
                listaErros.add(new ErrosValidacaoPessoa(1, "Fax inválido, somente números são aceitos"));
                pessoa.setPesFax(null);
            }
        }

        // The mother's name is cut to 100 characters like the person's name, but a missing one is
        // not an error.
        if ((pessoa.getPesNomeMae() != null) && (!pessoa.getPesNomeMae().trim().equals("")) && (pessoa.getPesNomeMae().length() > 100)) {
            listaErros.add(new ErrosValidacaoPessoa(1, "Nome da mãe tem mais de 100 caracteres."));
            pessoa.setPesNomeMae(pessoa.getPesNomeMae().substring(0, 100));
        }

        // Returns the shared list itself, so the caller gets the same object the helpers wrote
        // into.
        return listaErros;
    }

    // Valida o CPF e o RG; os erros graves só são registrados se mostraErrosGraves for true
    private void validaCPFeRG(PessoaLegado pessoa, boolean mostraErrosGraves) {
        // The CPF counts as filled only when it has a non-space character.
        boolean cpfPreenchido = false;
        if ((pessoa.getPesCpf() != null) && (!pessoa.getPesCpf().trim().equals(""))) {
            cpfPreenchido = true;
        }

        boolean rgPreenchido = false;
        // An RG counts as filled only when the number, state and issuer are all non-blank; an RG
        // number with a blank issuer is treated as no RG at all.
        if ((pessoa.getPesRg() != null) && (pessoa.getPesRg() != null) && (pessoa.getPesRgUf() != null) && (pessoa.getPesRgOrgao() != null) && (!pessoa.getPesRg().trim().equals(""))
                && (!pessoa.getPesRgUf().trim().equals("")) && (!pessoa.getPesRgOrgao().trim().equals(""))) {
            rgPreenchido = true;
        }

        // Starts true so that an absent RG never counts as invalid; only an unknown state
        // abbreviation sets it false, and then the RG state is cleared.
        boolean rgValido = true;
        if (rgPreenchido) {
            UnidadeFederacao uf = manterUnidadeFederacaoNegocio.buscarPorSigla(pessoa.getPesRgUf());
            try {
                if (uf != null) {
                    rgValido = true;
                } else {
                    listaErros.add(new ErrosValidacaoPessoa(1, "Sigla da Uf do RG inválida"));
                    pessoa.setPesRgUf(null);
                    rgValido = false;
                }
            } catch (NumberFormatException nfe) {
                listaErros.add(new ErrosValidacaoPessoa(1, "Número do Rg inválido"));
                pessoa.setPesRg(null);
            }
        }

        // Stays false for an empty CPF, so a missing CPF and a rejected CPF both look like "not
        // valid" in the checks below.
        boolean cpfValido = false;
        if (cpfPreenchido) {
            // The CPF is validated in the form ValidaCPF.limpaCPF returns, and that same form
            // replaces the stored value on success; a rejected CPF is cleared and reported at
            // level 1.
            if (ValidaCPF.valida(ValidaCPF.limpaCPF(pessoa.getPesCpf()))) {
                cpfValido = true;
                pessoa.setPesCpf(ValidaCPF.limpaCPF(pessoa.getPesCpf()));
            } else {
                listaErros.add(new ErrosValidacaoPessoa(1, "CPF inválido"));
                pessoa.setPesCpf(null);
            }
        }

        // At most one level-2 message is added, in this order. With a blank CPF and an RG that has
        // a bad state, the second case applies. With a rejected CPF and no RG, the third. With a
        // rejected CPF and an RG whose state is unknown, the fourth. With a rejected CPF but a
        // good RG, no level-2 message is added.
        if (mostraErrosGraves) {
            if (!cpfPreenchido && !rgPreenchido) {
                listaErros.add(new ErrosValidacaoPessoa(2, "O CPF ou RG para Brasileiro é obrigatório"));
            }

            else if (!cpfPreenchido && !rgValido) {
                listaErros.add(new ErrosValidacaoPessoa(2, "CPF não preenchido e RG inválido"));
            }

            else if (!cpfValido && !rgPreenchido) {
                listaErros.add(new ErrosValidacaoPessoa(2, "CPF inválido e RG não preenchido"));
            }

            else if (!cpfValido && !rgValido) {
                listaErros.add(new ErrosValidacaoPessoa(2, "CPF inválido e RG inválido"));
            }
        }
    }

    // Valida o Passaporte e Pais do passaporte se a nacionalidade da pessoa é
    // estrangeira
    private void validaEstrangeiro(PessoaLegado pessoa) {
        // The passport check has no trim, so a passport of spaces counts as filled.
        boolean passaportePreenchido = false;
        if ((pessoa.getPesPassaporte() != null) && (!pessoa.getPesPassaporte().equals(""))) {
            passaportePreenchido = true;
        }

        boolean paisPassaportePreenchido = false;
        // A passport country of 0 counts as not filled, matching the form rule in validaPessoa.
        if ((pessoa.getPesPaisPassaporte() != null) && (pessoa.getPesPaisPassaporte().intValue() != 0)) {
            paisPassaportePreenchido = true;
        }

        boolean paisPassaporteValido = false;
        if (paisPassaportePreenchido) {

            // An unknown passport country is cleared, but it still counts as filled for the check
            // below.
            if (manterPaisNegocio.buscar(pessoa.getPesPaisPassaporte()) != null) {
                paisPassaporteValido = true;
            } else {
                pessoa.setPesPaisPassaporte(null);
            }
        }

        // Both fields are required. Passport "X1" with an unknown country gives the
        // invalid-country error; a passport with no country, or a country with no passport, gives
        // the required-fields error. Both are level 2.
        if (passaportePreenchido && paisPassaportePreenchido) {
            if (paisPassaportePreenchido && !paisPassaporteValido) {
                listaErros.add(new ErrosValidacaoPessoa(2, "País do passaporte inválido"));
            }
        } else {
            listaErros.add(new ErrosValidacaoPessoa(2, "Passaporte e País do passaporte são obrigatórios para estrangeiros"));
        }
    }

    /**
     * Validates the form (throwing on the first failure), then updates or inserts the person by
     * stored procedure and, on a positive person code, writes the addresses, phones and e-mails
     * under it. The returned map is keyed by message type and is empty when the procedure fails
     * with a code other than -2 or -3.
     */
    @Override
    public HashMap<Integer, String> inserePessoaViaSP(List<Endereco> enderecos, List<Telefone> telefones, List<Email> emails, Pessoa pessoa) throws ComponentePessoaException, Exception {

        String msg = null;
        // Filled only with the keys listed below; callers test which keys are present to tell
        // outcomes apart.
        HashMap<Integer, String> mapMensagem = new HashMap<>();
        HashMap<Integer, String> mapRetornosp;

        // A non-null code means the person is already stored, so the update procedure is used;
        // otherwise the person is inserted. The message chosen here is returned only on success.
        // The form is validated first (validaPessoa throws at its first failed rule), so an
        // invalid form writes nothing.
        validaPessoa(pessoa);
        if (pessoa.getPesCodigoPessoa() != null) {
            mapRetornosp = spAlteraPessoa(pessoa);
            msg = "Alteração do registro efetuada";
            // sp_PessoaAlterar returns an error code in key 1 (0 = no error), not the person code,
            // so on success the person keeps its own code.
            if ("0".equals(mapRetornosp.get(1))) {
                mapRetornosp.put(1, pessoa.getPesCodigoPessoa().toString());
            }
        } else {
            // On insert, key 1 already holds the new person code when it is positive.
            mapRetornosp = spInserePessoa(pessoa);
            msg = "Inclusão efetuada";
        }

        // validaPessoa returns "" whenever it does not throw, so this block runs for any person
        // that passed the first call.
        if (validaPessoa(pessoa).equals("")) {
            // Integer.parseInt throws NumberFormatException if key 1 is missing or not numeric.
            int retornoProcedure = Integer.parseInt(mapRetornosp.get(1));
            // Key 1 holds the procedure's return code. -3 is reported as an invalid document. -2
            // means the person already exists, and the procedure's key 2 is passed on under key 4.
            // Any other value not above zero (such as -1) is a failure with no message. Any
            // positive value is taken as the person code. Result keys for callers: 1 success
            // message, 2 invalid document, 3 already exists, 4 procedure detail, 5 saved code as
            // text.
            if (retornoProcedure <= 0) {
                if (retornoProcedure == -3) {
                    mapMensagem.put(2, "Documento Inválido");
                } else if (retornoProcedure == -2) {
                    mapMensagem.put(3, "Pessoa já existe no banco de dados");
                    mapMensagem.put(4, mapRetornosp.get(2));
                }
            } else {
                // Sets the code from the procedure (or, on update, the person's own code copied
                // into key 1) before the child records are written, because each of them is stored
                // under it.
                pessoa.setPesCodigoPessoa(retornoProcedure);
                // Here the lists are passed on without a size check, unlike the import path.
                enderecoNegocio.spInsereEndereco(enderecos, pessoa.getPesCodigoPessoa(), OrigemEnum.PESSOA_FISICA.getCodigo());
                telefoneNegocio.spInsereTelefone(telefones, pessoa.getPesCodigoPessoa(), OrigemEnum.PESSOA_FISICA.getCodigo());
                emailNegocio.spInsereEmail(emails, pessoa.getPesCodigoPessoa(), OrigemEnum.PESSOA_FISICA.getCodigo());
                mapMensagem.put(1, msg);
                mapMensagem.put(5, mapRetornosp.get(1)); // código da pessoa gravada
            }
        }
        // Example: an insert returning -2 yields keys 3 and 4 only; one returning 57 yields key 1
        // with "Inclusão efetuada" and key 5 with "57".
        return mapMensagem;

    }

    /**
     * Insert used for imports: it marks the person as self-registered, skips validaPessoa, never
     * uses the update procedure, and reads the procedure's result the same way as
     * inserePessoaViaSP, with keys 1 and 5 on success and keys 2, 3 and 4 on failure.
     */
    @Override
    public HashMap<Integer, String> inserePessoaViaSPImportacao(List<Endereco> enderecos, List<Telefone> telefones, List<Email> emails, Pessoa pessoa) throws ComponentePessoaException, Exception {

        HashMap<Integer, String> mapMensagem = new HashMap<>();
        // Set before the procedure call so the stored row carries the flag.
        pessoa.setAutoCadastro(true);
        HashMap<Integer, String> mapRetornosp = spInserePessoa(pessoa);
        // A missing or non-numeric key 1 throws NumberFormatException here.
        int retornoProcedure = Integer.parseInt(mapRetornosp.get(1));
        if (retornoProcedure > 0) {
            // A non-empty key 2 alongside a positive code is taken to mean the record already
            // existed; no child records are written and the person's code field is left unchanged,
            // though key 5 still reports the code.
            if ((mapRetornosp.get(2) != null) && (!mapRetornosp.get(2).equals(""))) {
                // Pessoa já existe no sistema
                mapMensagem.put(1, "Inclusão Efetuada");
                mapMensagem.put(5, mapRetornosp.get(1)); // código da pessoa gravada
            } else {
                // Incluida pessoa nova

                pessoa.setPesCodigoPessoa(retornoProcedure);
                // Inclui os endereços, telefones e emails somente se houver algum informado
                if (enderecos != null && enderecos.size() > 0) {
                    enderecoNegocio.spInsereEndereco(enderecos, pessoa.getPesCodigoPessoa(), OrigemEnum.PESSOA_FISICA.getCodigo());
                }
                if (telefones != null && telefones.size() > 0) {
                    telefoneNegocio.spInsereTelefone(telefones, pessoa.getPesCodigoPessoa(), OrigemEnum.PESSOA_FISICA.getCodigo());
                }
                if (emails != null && emails.size() > 0) {
                    emailNegocio.spInsereEmail(emails, pessoa.getPesCodigoPessoa(), OrigemEnum.PESSOA_FISICA.getCodigo());
                }
                mapMensagem.put(1, "Inclusão Efetuada");
                mapMensagem.put(5, mapRetornosp.get(1)); // código da pessoa gravada

            }
        } else {
            // Codes -3 and -2 map to the same messages as inserePessoaViaSP; any other
            // non-positive code gives an empty map.
            if (retornoProcedure == -3) {
                mapMensagem.put(2, "Documento Inválido");
            } else if (retornoProcedure == -2) {
                mapMensagem.put(3, "Pessoa já existe no banco de dados");
                mapMensagem.put(4, mapRetornosp.get(2));
            }
        }
        return mapMensagem;
    }

    /**
     * Returns the procedure's raw result map; key 1 is the code that both insert methods parse,
     * and key 2 carries the detail passed on under key 4.
     */
    @Override
    public HashMap<Integer, String> spInserePessoa(Pessoa pessoa) throws Exception {
        return dao.spInserePessoa(pessoa);
    }

    /**
     * Returns the update procedure's raw map, whose key 1 inserePessoaViaSP reads as 0 for
     * success.
     */
    public HashMap<Integer, String> spAlteraPessoa(Pessoa pessoa) throws Exception {
        return dao.spAlteraPessoa(pessoa);
    }

    // Retorna true quando o campo contém algum caractere que não é dígito
    public Boolean campoAlphaNumerico(String campo) {

        // The empty string does not match, and callers exclude "" separately as well.
        Pattern p = Pattern.compile(".*\\D.*");

        // matches requires the whole value to fit the pattern, so the result is true when any one
        // character is not a digit: "2024" gives false and "20-24" or "12 345" gives true. A null
        // value makes Pattern.matcher throw.
        Matcher m = p.matcher(campo);
        boolean matchFound = m.matches();

        if (matchFound) {
            return true;
        }

        return false;

    }

    /**
     * Filters through the DAO with the given person as the example of the fields to match.
     */
    @Override
    public List<Pessoa> filtrarPessoa(Pessoa pessoa) {
        return dao.filtrarPessoa(pessoa);
    }

    /**
     * Paged search delegated to the DAO, which builds the Paginador for the requested Pagina.
     */
    @Override
    public Paginador<Pessoa> buscarPessoas(Pessoa entidade, Pagina pagina) {
        return dao.buscarPessoas(entidade, pagina);
    }

    public boolean validaEmail(PessoaLegado pessoa) {
        Pattern p = Pattern.compile(".+@.+\\.[a-zA-Z]+");

        Matcher m = p.matcher(pessoa.getPesEmail());
        boolean matchFound = m.matches();

        if (matchFound) {
            return true;
        }

        return false;
    }

    /**
     * Builds a new Pessoa by copying the legacy record's personal and document fields one by one.
     * The legacy address, phone, fax and e-mail fields are not copied; the insert methods receive
     * those as separate lists. Run after validaPessoaImportacao, the copy carries that method's
     * corrections.
     */
    @Override
    public Pessoa convertePessoaLegadoParaPessoa(PessoaLegado pessoaLegado) {
        Pessoa novaPessoa = new Pessoa();

        novaPessoa.setPesNome(pessoaLegado.getPesNome());

        // Each conditional yields the getter's own value in both branches, so null copies as null
        // and every other value copies unchanged.
        novaPessoa.setPesCpf(pessoaLegado.getPesCpf() == null ? null : pessoaLegado.getPesCpf());

        novaPessoa.setPesRg(pessoaLegado.getPesRg() == null ? null : pessoaLegado.getPesRg());

        novaPessoa.setPesRgOrgao(pessoaLegado.getPesRgOrgao() == null ? null : pessoaLegado.getPesRgOrgao());

        novaPessoa.setPesRgUf(pessoaLegado.getPesRgUf() == null ? null : pessoaLegado.getPesRgUf());

        novaPessoa.setPesRgDataEmissao(pessoaLegado.getPesRgDataEmissao() == null ? null : pessoaLegado.getPesRgDataEmissao());

        novaPessoa.setPesNumeroTituloEleitor(pessoaLegado.getPesNumeroTituloEleitor() == null ? null : pessoaLegado.getPesNumeroTituloEleitor());

        novaPessoa.setPesDataEmissaoTituloEleitor(pessoaLegado.getPesDataEmissaoTituloEleitor() == null ? null : pessoaLegado.getPesDataEmissaoTituloEleitor());

        novaPessoa.setPesZonaTituloEleitor(pessoaLegado.getPesZonaTituloEleitor() == null ? null : pessoaLegado.getPesZonaTituloEleitor());

        novaPessoa.setPesSecaoTituloEleitor(pessoaLegado.getPesSecaoTituloEleitor() == null ? null : pessoaLegado.getPesSecaoTituloEleitor());

        novaPessoa.setPesUfTituloEleitor(pessoaLegado.getPesUfTituloEleitor() == null ? null : pessoaLegado.getPesUfTituloEleitor());

        novaPessoa.setPesPassaporte(pessoaLegado.getPesPassaporte() == null ? null : pessoaLegado.getPesPassaporte());

        novaPessoa.setPesPaisPassaporte(pessoaLegado.getPesPaisPassaporte() == null ? null : pessoaLegado.getPesPaisPassaporte());

        novaPessoa.setPesDataChegadaBrasil(pessoaLegado.getPesDataChegadaBrasil() == null ? null : pessoaLegado.getPesDataChegadaBrasil());

        novaPessoa.setPesNumeroReservista(pessoaLegado.getPesNumeroReservista() == null ? null : pessoaLegado.getPesNumeroReservista());

        novaPessoa.setPesSerieReservista(pessoaLegado.getPesSerieReservista() == null ? null : pessoaLegado.getPesSerieReservista());

        novaPessoa.setPesOrgaoReservista(pessoaLegado.getPesOrgaoReservista() == null ? null : pessoaLegado.getPesOrgaoReservista());

        novaPessoa.setPesSexo(pessoaLegado.getPesSexo() == null ? null : pessoaLegado.getPesSexo());

        novaPessoa.setPesDataNascimento(pessoaLegado.getPesDataNascimento() == null ? null : pessoaLegado.getPesDataNascimento());

        novaPessoa.setPesPaisNascimento(pessoaLegado.getPesPaisNascimento() == null ? null : pessoaLegado.getPesPaisNascimento());

        novaPessoa.setPesUfNascimento(pessoaLegado.getPesUfNascimento() == null ? null : pessoaLegado.getPesUfNascimento());

        novaPessoa.setPesNaturalidade(pessoaLegado.getPesNaturalidade() == null ? null : pessoaLegado.getPesNaturalidade());

        novaPessoa.setPesNacionalidade(pessoaLegado.getPesNacionalidade() == null ? null : pessoaLegado.getPesNacionalidade());

        novaPessoa.setPesEstadoCivil(pessoaLegado.getPesEstadoCivil() == null ? null : pessoaLegado.getPesEstadoCivil());

        novaPessoa.setPesNomePai(pessoaLegado.getPesNomePai() == null ? null : pessoaLegado.getPesNomePai());

        novaPessoa.setPesNomeMae(pessoaLegado.getPesNomeMae() == null ? null : pessoaLegado.getPesNomeMae());

        novaPessoa.setPesTipoSanguineo(pessoaLegado.getPesTipoSanguineo() == null ? null : pessoaLegado.getPesTipoSanguineo());

        novaPessoa.setPesCodigoEscolaridade(pessoaLegado.getPesCodigoEscolaridade() == null ? null : pessoaLegado.getPesCodigoEscolaridade());

        novaPessoa.setPesRacCodigoRacaCor(pessoaLegado.getPesRacCodigoRacaCor() == null ? null : pessoaLegado.getPesRacCodigoRacaCor());

        novaPessoa.setPesNecCodigoNecessidadeEspecial(pessoaLegado.getPesNecCodigoNecessidadeEspecial() == null ? null : pessoaLegado.getPesNecCodigoNecessidadeEspecial());

        novaPessoa.setPesNumeroCarteiraTrabalho(pessoaLegado.getPesNumeroCarteiraTrabalho() == null ? null : pessoaLegado.getPesNumeroCarteiraTrabalho());

        novaPessoa.setPesSerieCarteiraTrabalho(pessoaLegado.getPesSerieCarteiraTrabalho() == null ? null : pessoaLegado.getPesSerieCarteiraTrabalho());

        novaPessoa.setPesUfCarteiraTrabalho(pessoaLegado.getPesUfCarteiraTrabalho() == null ? null : pessoaLegado.getPesUfCarteiraTrabalho());

        novaPessoa.setPesPisPasep(pessoaLegado.getPesPisPasep() == null ? null : pessoaLegado.getPesPisPasep());

        novaPessoa.setPesNumeroHabilitacao(pessoaLegado.getPesNumeroHabilitacao() == null ? null : pessoaLegado.getPesNumeroHabilitacao());

        novaPessoa.setPesRegistroHabilitacao(pessoaLegado.getPesRegistroHabilitacao() == null ? null : pessoaLegado.getPesRegistroHabilitacao());

        novaPessoa.setPesDataEmissaoHabilitacao(pessoaLegado.getPesDataEmissaoHabilitacao() == null ? null : pessoaLegado.getPesDataEmissaoHabilitacao());

        novaPessoa.setPesDataValidadeHabilitacao(pessoaLegado.getPesDataValidadeHabilitacao() == null ? null : pessoaLegado.getPesDataValidadeHabilitacao());

        novaPessoa.setPesCategoriaHabilitacao(pessoaLegado.getPesCategoriaHabilitacao() == null ? null : pessoaLegado.getPesCategoriaHabilitacao());

        novaPessoa.setPesDeficienciaFisicaHabilitacao(pessoaLegado.getPesDeficienciaFisicaHabilitacao() == null ? null : pessoaLegado.getPesDeficienciaFisicaHabilitacao());

        novaPessoa.setPesPrimeiraHabilitacao(pessoaLegado.getPesPrimeiraHabilitacao() == null ? null : pessoaLegado.getPesPrimeiraHabilitacao());

        // The self-registration flag is copied too, although inserePessoaViaSPImportacao sets it
        // to true anyway.
        novaPessoa.setAutoCadastro(pessoaLegado.getAutoCadastro() == null ? null : pessoaLegado.getAutoCadastro());

        return novaPessoa;
    }

    /**
     * Delegates to the DAO to map a person code to the matching number.
     */
    @Override
    public Integer buscarMatriculaSipesComCodigoPessoa(Integer pesCodigoPessoa) {
        return dao.buscarMatriculaSipesComCodigoPessoa(pesCodigoPessoa);
    }

    /**
     * Delegates to the DAO for the reverse mapping, from that number to a person code.
     */
    @Override
    public Integer buscarCodigoPessoaComMatriculaSipes(Integer matSipes) {
        return dao.buscarCodigoPessoaComMatriculaSipes(matSipes);
    }
}
